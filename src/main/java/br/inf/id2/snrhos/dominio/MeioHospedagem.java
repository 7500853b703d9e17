/*
 * Maps the MEIO_HOSPEDAGEM row that describes the establishment: its names, contact data, type,
 * category and location. Unlike Pais, Estado and Cidade, it has only the default constructor and
 * no equals or hashCode, so instances compare by reference. Most fields have a getter and a setter
 * for a form to read and write.
 */
package br.inf.id2.snrhos.dominio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The lodging establishment itself; Util.obterMeioHospedagem keeps at most one row. The CNPJ is the
 * id, stored as typed in its mask, and the form locks it once saved.
 */
@Entity
@Table(name = "MEIO_HOSPEDAGEM")
@NamedQueries({
    // Returns every row in no set order, so an empty list means no establishment is registered
    // yet.
    @NamedQuery(name = "MeioHospedagem.findAll", query = "SELECT m FROM MeioHospedagem m")})
public class MeioHospedagem implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @Column(name = "CNPJ")
    private String cnpj;
    @Column(name = "RAZAO_SOCIAL")
    private String razaoSocial;
    @Column(name = "NOME_FANTASIA")
    private String nomeFantasia;
    @Column(name = "REDE")
    private String rede;
    @Column(name = "ENDERECO")
    private String endereco;
    @Column(name = "CEP")
    private String cep;
    @Column(name = "TELEFONE")
    private String telefone;
    @Column(name = "EMAIL")
    private String email;
    // Stored as free text; nothing in this class limits it to a fixed set of values.
    @Column(name = "TIPO_MEIO_HOSPEDAGEM")
    private String tipoMeioHospedagem;
    // Has a getter but no setter, so Java code can only read it; JPA fills it through the field.
    @Column(name = "CATEGORIA")
    private Integer categoria;
    // Estado and cidade are separate references saved to their own columns. This class does not
    // check that the city belongs to the chosen state, so whoever sets them must keep the pair
    // consistent.
    @JoinColumn(name = "ESTADO_ID", referencedColumnName = "ESTADO_ID")
    @ManyToOne
    private Estado estado;
    @JoinColumn(name = "CIDADE_ID", referencedColumnName = "CIDADE_ID")
    @ManyToOne
    private Cidade cidade;

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getRede() {
        return rede;
    }

    public void setRede(String rede) {
        this.rede = rede;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTipoMeioHospedagem() {
        return tipoMeioHospedagem;
    }

    public void setTipoMeioHospedagem(String tipoMeioHospedagem) {
        this.tipoMeioHospedagem = tipoMeioHospedagem;
    }

    public Integer getCategoria() {
        return categoria;
    }

    public Estado getEstado() {
        return estado;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }
}
