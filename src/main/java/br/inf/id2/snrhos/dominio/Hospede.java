/*
 * Holds a guest's personal, contact, identity-document and residence data as a JPA entity mapped
 * to the HOSPEDE table, with country, state and city held as many-to-one references. Named queries
 * declared on the class serve lookups by single field, listing ordered by name, fetching the
 * current maximum id, and duplicate checks on CPF and identity document. The setters for most
 * fields fire property-change events through one shared, non-persisted PropertyChangeSupport. The
 * dialing-code, CEP, nationality and free-text city and state setters assign without notifying
 * anyone. Equality rests on the id alone, and toString and getDocumento build readable one-line
 * summaries from the document fields and related entities.
 */
package br.inf.id2.snrhos.dominio;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "HOSPEDE")
@NamedQueries({
    // The id has no generator annotation, so it must be set before persisting. This query returns
    // the current highest id, from which a caller can derive the next one. It returns null on an
    // empty table.
    @NamedQuery(name = "Hospede.proximoID", query = "SELECT MAX(h.hospedeId) FROM Hospede h"),
    @NamedQuery(name = "Hospede.findAll", query = "SELECT h FROM Hospede h ORDER BY h.nomeCompleto"),
    @NamedQuery(name = "Hospede.findByNome", query = "SELECT h FROM Hospede h WHERE h.nomeCompleto LIKE :nome ORDER BY h.nomeCompleto"),
    @NamedQuery(name = "Hospede.findByHospedeId", query = "SELECT h FROM Hospede h WHERE h.hospedeId = :hospedeId"),
    @NamedQuery(name = "Hospede.findByNomeCompleto", query = "SELECT h FROM Hospede h WHERE h.nomeCompleto = :nomeCompleto"),
    @NamedQuery(name = "Hospede.findByEmail", query = "SELECT h FROM Hospede h WHERE h.email = :email"),
    @NamedQuery(name = "Hospede.findByTelefone", query = "SELECT h FROM Hospede h WHERE h.telefone = :telefone"),
    @NamedQuery(name = "Hospede.findByCelular", query = "SELECT h FROM Hospede h WHERE h.celular = :celular"),
    @NamedQuery(name = "Hospede.findByProfissao", query = "SELECT h FROM Hospede h WHERE h.profissao = :profissao"),
    @NamedQuery(name = "Hospede.findByNacionalidade", query = "SELECT h FROM Hospede h WHERE h.nacionalidade = :nacionalidade"),
    @NamedQuery(name = "Hospede.findByNascimento", query = "SELECT h FROM Hospede h WHERE h.nascimento = :nascimento"),
    @NamedQuery(name = "Hospede.findByGenero", query = "SELECT h FROM Hospede h WHERE h.genero = :genero"),
    
    @NamedQuery(name = "Hospede.findByIdentidadeNumero", query = "SELECT h FROM Hospede h WHERE h.identidadeNumero = :identidadeNumero and  h.identidadeTipo = :identidadeTipo"),
    @NamedQuery(name = "Hospede.findByIdentidadeNumeroOrgao", query = "SELECT h FROM Hospede h WHERE h.identidadeNumero = :identidadeNumero and  h.identidadeTipo = :identidadeTipo and h.identidadeOrgao = :identidadeOrgao"),
    @NamedQuery(name = "Hospede.findByIdentidadeNumeroOrgaoE", query = "SELECT h FROM Hospede h WHERE h.identidadeNumero = :identidadeNumero and  h.identidadeTipo = :identidadeTipo and h.identidadeOrgao = :identidadeOrgao AND h.hospedeId <> :hospedeE"),

    @NamedQuery(name = "Hospede.findByIdentidadeTipo", query = "SELECT h FROM Hospede h WHERE h.identidadeTipo = :identidadeTipo"),
    @NamedQuery(name = "Hospede.findByIdentidadeOrgao", query = "SELECT h FROM Hospede h WHERE h.identidadeOrgao = :identidadeOrgao"),

    @NamedQuery(name = "Hospede.findByCpf", query = "SELECT h FROM Hospede h WHERE h.cpf = :cpf"),
    @NamedQuery(name = "Hospede.findByCpfE", query = "SELECT h FROM Hospede h WHERE h.cpf = :cpf AND h.hospedeId <> :hospedeE"),

    @NamedQuery(name = "Hospede.findByResidenciaLogradouro", query = "SELECT h FROM Hospede h WHERE h.residenciaLogradouro = :residenciaLogradouro")})
public class Hospede implements Serializable {

	// The support object is marked transient for JPA, so it is never written to a column. It is
	// created by the field initializer, so it exists even on instances built through the no-arg
	// constructor.
	@Transient
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    private static final long serialVersionUID = 1L;
    // This is the only field used by equals and hashCode. Entities compare equal exactly when
    // their ids match.
    @Id
    @Basic(optional = false)
    @Column(name = "HOSPEDE_ID")
    private Long hospedeId;
    @Column(name = "NOME_COMPLETO")
    private String nomeCompleto;
    @Column(name = "EMAIL")
    private String email;
    @Column(name = "TELEFONE")
    private String telefone;
    @Column(name = "TELEFONE_DDI")
    private String telefoneDdi; 
    @Column(name = "TELEFONE_DDD")
    private String telefoneDdd; 
    @Column(name = "CELULAR")
    private String celular;
    @Column(name = "CELULAR_DDD")
    private String celularDdd;
    @Column(name = "CELULAR_DDI")
    private String celularDdi;
    @Column(name = "PROFISSAO")
    private String profissao;
       
    // Nationality and residence country both join to PAIS_ID, so two Pais references can point at
    // the same row.
    @JoinColumn(name = "NACIONALIDADE", referencedColumnName = "PAIS_ID")
    @ManyToOne
    private Pais nacionalidade;

    @Column(name = "NASCIMENTO")
    @Temporal(TemporalType.DATE)
    private Date nascimento;
    @Column(name = "GENERO")
    private String genero;
    
    @Column(name = "IDENTIDADE_NUMERO") 
    private String identidadeNumero; 
    @Column(name = "IDENTIDADE_TIPO")
    private String identidadeTipo;
    @Column(name = "IDENTIDADE_ORGAO")
    private String identidadeOrgao;
    
    @Column(name = "CPF")
    private String cpf;

    @Column(name = "RESIDENCIA_LOGRADOURO")
    private String residenciaLogradouro;
   
    @JoinColumn(name = "RESIDENCIA_PAIS_ID", referencedColumnName = "PAIS_ID")
    @ManyToOne
    private Pais pais;    
    @JoinColumn(name = "RESIDENCIA_ESTADO_ID", referencedColumnName = "ESTADO_ID")
    @ManyToOne
    private Estado estado;       
    @JoinColumn(name = "RESIDENCIA_CIDADE_ID", referencedColumnName = "CIDADE_ID")
    @ManyToOne
    private Cidade cidade;    
    
    @Column(name = "CEP")
    private String cep;        

    // The free-text city is used in toString when the cidade reference is null, for example a
    // foreign city that has no Cidade row.
    @Column(name = "DS_CIDADE")
    private String dsCidade;
    @Column(name = "DS_ESTADO")
    private String dsEstado;
    
    public String getDsEstado() {
		return dsEstado;
	}

	public void setDsEstado(String dsEstado) {
		this.dsEstado = dsEstado;
	}

	// JPA requires a no-arg constructor to instantiate rows loaded from the database.
	public Hospede() {
    }

    public Hospede(Long hospedeId) {
        this.hospedeId = hospedeId;
    }

    public Long getHospedeId() {
        return hospedeId;
    }

    public void setHospedeId(Long hospedeId) {
        Long oldHospedeId = this.hospedeId;
        this.hospedeId = hospedeId;
        // PropertyChangeSupport skips the event when the old and new values are equal and
        // non-null. Setting the same id twice therefore notifies listeners once.
        changeSupport.firePropertyChange("hospedeId", oldHospedeId, hospedeId);
    }

    public String getNomeCompleto() {
        return nomeCompleto;
    }

    public void setNomeCompleto(String nomeCompleto) {
        String oldNomeCompleto = this.nomeCompleto;
        this.nomeCompleto = nomeCompleto;
        // Setting nomeCompleto from "Ana" to "Ana Lima" sends listeners an event named
        // "nomeCompleto" carrying both values. Setting "Ana" again sends nothing.
        changeSupport.firePropertyChange("nomeCompleto", oldNomeCompleto, nomeCompleto);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
    	String oldEmail= this.email;    	
        this.email = email;
        changeSupport.firePropertyChange("email", oldEmail, email);
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        String oldTelefone = this.telefone;
        this.telefone = telefone;
        changeSupport.firePropertyChange("telefone", oldTelefone, telefone);
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
    	String oldCelular = this.celular;
        this.celular = celular;
        changeSupport.firePropertyChange("celular", oldCelular, celular);
    }

    public String getProfissao() {
        return profissao;
    }

    public void setProfissao(String profissao) {
    	String oldProfissao= this.profissao;
        this.profissao = profissao;
        changeSupport.firePropertyChange("profissao", oldProfissao, profissao);
    }

    public Date getNascimento() {
        return nascimento;
    }

    public void setNascimento(Date nascimento) {
    	Date oldNascimento= this.nascimento;
        this.nascimento = nascimento;
        changeSupport.firePropertyChange("nascimento", oldNascimento, nascimento);
    }

    public String getGenero() {
        return genero;
    }

    public void setGenero(String genero) {
    	String oldGenero = this.genero;
        this.genero = genero;
        changeSupport.firePropertyChange("genero", oldGenero, genero);
    }
    
    public String getIdentidadeNumero() {
        return identidadeNumero;
    }

    public void setIdentidadeNumero(String identidadeNumero) {
    	String oldIdentidadeNumero= this.identidadeNumero;
        this.identidadeNumero = identidadeNumero;
        changeSupport.firePropertyChange("identidadeNumero", oldIdentidadeNumero, identidadeNumero);
    }

    public String getIdentidadeTipo() {
        return identidadeTipo;
    }

    public void setIdentidadeTipo(String identidadeTipo) {
    	String oldIdentidadeTipo= this.identidadeTipo;
        this.identidadeTipo = identidadeTipo;
        changeSupport.firePropertyChange("identidadeTipo", oldIdentidadeTipo, identidadeTipo);
    }

    public String getIdentidadeOrgao() {
        return identidadeOrgao;
    }

    public void setIdentidadeOrgao(String identidadeOrgao) {
    	String oldIdentidadeOrgao= this.identidadeOrgao;
        this.identidadeOrgao = identidadeOrgao;
        changeSupport.firePropertyChange("identidadeOrgao", oldIdentidadeOrgao, identidadeOrgao);
    }    

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
    	String oldCpf= this.cpf;
        this.cpf = cpf;
        changeSupport.firePropertyChange("cpf", oldCpf, cpf);
    }

    public String getResidenciaLogradouro() {
        return residenciaLogradouro;
    }

    public void setResidenciaLogradouro(String residenciaLogradouro) {
        String oldResidenciaLogradouro = this.residenciaLogradouro;
        this.residenciaLogradouro = residenciaLogradouro;
        changeSupport.firePropertyChange("residenciaLogradouro", oldResidenciaLogradouro, residenciaLogradouro);
    }


    public Pais getPais() {
        return pais;
    }

    public void setPais(Pais pais) {
    	Pais oldPais = this.pais;
        this.pais = pais;
        changeSupport.firePropertyChange("pais", oldPais, pais);
    }    
    
    public Estado getEstado() {
        return estado;
    }

    public void setEstado(Estado estado) {
    	Estado oldEstado = this.estado;
        this.estado = estado;
        changeSupport.firePropertyChange("estado", oldEstado, estado);
    }

    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        Cidade oldCidade = this.cidade;
        this.cidade = cidade;
        changeSupport.firePropertyChange("cidade", oldCidade, cidade);
    }       

    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0, which agrees with equals treating two id-less instances as equal.
        hash += (hospedeId != null ? hospedeId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Hospede)) {
            return false;
        }
        Hospede other = (Hospede) object;
        // Both ids null gives true, so any two unsaved guests are equal. An id of 5 against null
        // or against 6 gives false, and 5 against 5 gives true.
        if ((this.hospedeId == null && other.hospedeId != null) || (this.hospedeId != null && !this.hospedeId.equals(other.hospedeId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
    	try {
    		// The output reads name, country description, city, a dash, state abbreviation, then
    		// the document text. The city is the Cidade description, or dsCidade when no Cidade is
    		// set.
    		return getNomeCompleto() + ", " + getPais().getDescricao() + ", " + (getCidade() == null ? getDsCidade() : getCidade().getDescricao()) + "-" + getEstado().getSigla() + ", " + getDocumento();    		
    	}
    	catch (Exception e) {
    		// Any exception while building the full text falls back to the name alone. Examples
    		// are a null pais or estado, or a null identity type inside getDocumento.
    		return getNomeCompleto();
		}
    }
    
	public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
    }

	// The setters from here down, apart from those already covered, assign directly and fire no
	// event. Listeners do not see changes to dialing codes, CEP, nationality or the free-text
	// city.
	public String getTelefoneDdi() {
		return telefoneDdi;
	}

	public void setTelefoneDdi(String telefoneDdi) {
		this.telefoneDdi = telefoneDdi;
	}

	public String getTelefoneDdd() {
		return telefoneDdd;
	}

	public void setTelefoneDdd(String telefoneDdd) {
		this.telefoneDdd = telefoneDdd;
	}

	public String getCelularDdd() {
		return celularDdd;
	}

	public void setCelularDdd(String celularDdd) {
		this.celularDdd = celularDdd;
	}

	public String getCelularDdi() {
		return celularDdi;
	}

	public void setCelularDdi(String celularDdi) {
		this.celularDdi = celularDdi;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public Pais getNacionalidade() {
		return nacionalidade;
	}

	public void setNacionalidade(Pais nacionalidade) {
		this.nacionalidade = nacionalidade;
	}

	public String getDsCidade() {
		return dsCidade;
	}

	public void setDsCidade(String dsCidade) {
		this.dsCidade = dsCidade;
	}

	@Transient
	private String documento;
	// Monta o documento de identidade: tipo abreviado, número e, se houver, o órgão emissor.
	public String getDocumento() {
   	 String texto="";
   	 // The identity type must be non-null, or the first equals call throws NullPointerException.
   	 // Each comparison is exact and case-sensitive, so "Passaporte" matches none of them.
   	 if (this.getIdentidadeTipo().equals("PASSAPORTE"))
   		 texto += "Passaporte ";
   	 if (this.getIdentidadeTipo().equals("Carteira de Identidade"))
   		 texto += "RG ";
   	 if (this.getIdentidadeTipo().equals("Cédula de Identidade Estrangeira"))
   		 texto += "CIE ";
   	 if (this.getIdentidadeTipo().equals("Certidão de Nascimento"))
   		 texto += "Cert Nasc ";
   	 // Type "Carteira de Identidade", number "123" and issuer "SSP" give "RG 123 SSP". An
   	 // unrecognised type adds no prefix, giving just "123 SSP". A null number is concatenated as
   	 // "null".
   	 String textoCompleto = texto + this.getIdentidadeNumero();
   	 // The issuer is appended only when it is non-null and non-empty. An empty issuer leaves "RG
   	 // 123" with no trailing space.
   	 if (this.getIdentidadeOrgao() != null && !this.getIdentidadeOrgao().equals(""))
   		 textoCompleto +=" " + this.getIdentidadeOrgao();   	
   	 return textoCompleto;
	}
	public void setDocumento(String documento) {
		this.documento = documento;
	}	
}
